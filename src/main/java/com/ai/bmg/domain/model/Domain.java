/*
 * Maps a BP_DOMAIN row with a generated key to the DomainService rows that point at it; JSON
 * writes those services nested under the domain.
 */
package com.ai.bmg.domain.model;

import com.ai.abc.jpa.model.AbstractEntity;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Persisted domain, stored in BP_DOMAIN.
 */
@Entity
@Table(name = "BP_DOMAIN")
public class Domain extends AbstractEntity {

	/**
	 * Null until persisted; callers read it after persist to link services to this domain.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "DOMAIN_ID")
	private Long domainId;

	/**
	 * Services whose domainId is this id; read-only.
	 */
	@OneToMany(mappedBy = "domain")
	@JsonManagedReference
	private List<DomainService> domainServiceList = new ArrayList<DomainService>();

	public Long getDomainId() {
		return domainId;
	}

	/**
	 * Returns the live list; adding to it changes JSON output but not the stored rows.
	 */
	public List<DomainService> getDomainServiceList() {
		return domainServiceList;
	}

}
