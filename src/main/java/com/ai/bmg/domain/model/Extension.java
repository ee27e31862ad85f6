/*
 * Maps a BP_EXTENSION row with a generated key and a link to its owning DomainService; JSON omits
 * that link, and Jackson restores it when the extension is read inside its service's list.
 */
package com.ai.bmg.domain.model;

import com.ai.abc.jpa.model.AbstractEntity;
import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Persisted extension of a DomainService, stored in BP_EXTENSION.
 */
@Entity
@Table(name = "BP_EXTENSION")
public class Extension extends AbstractEntity {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "EXTENSION_ID")
	private Long extensionId;

	/**
	 * Read-only view of DOMAIN_SERVICE_ID, which DomainService.extensionList writes.
	 */
	@ManyToOne
	@JoinColumn(name = "DOMAIN_SERVICE_ID", insertable = false, updatable = false)
	@JsonBackReference
	private DomainService domainService;

	/**
	 * Null until persisted, because the persistence provider generates the key.
	 */
	public Long getExtensionId() {
		return extensionId;
	}

}
