/*
 * Maps one row of the BP_DOMAIN_SERVICE table to an object, linked to a parent Domain and owning a
 * list of Extension rows. The parent key is mapped twice: once as a plain column and once as an
 * association that can only be read. Jackson serializes the extensions nested under the service.
 */
package com.ai.bmg.domain.model;

import com.ai.abc.jpa.model.AbstractEntity;
import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "BP_DOMAIN_SERVICE")
public class DomainService extends AbstractEntity {

	private static final long serialVersionUID = -1L;

	/**
	 * Left null until the persistence provider assigns a value when the entity is first persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "DOMAIN_SERVICE_ID")
	private Long domainServiceId;

	@Column(name = "NAME")
	private String name;

	@Column(name = "CODE")
	private String code;

	@Column(name = "DESCRIPTION")
	private String description;

	@Column(name = "PARAMETER_NAMES")
	private String parameterNames;

	@Column(name = "CLASS_PATH")
	private String classPath;

	/**
	 * This is the only mapping that writes DOMAIN_ID, so a parent link is stored through
	 * setDomainId.
	 */
	@Column(name = "DOMAIN_ID")
	private Long domainId;

	/**
	 * Shares the DOMAIN_ID column but is never written from here. The back reference keeps Jackson
	 * from serializing the domain and looping back.
	 */
	@ManyToOne
	@JoinColumn(name = "DOMAIN_ID", insertable = false, updatable = false)
	@JsonBackReference
	private Domain domain;

	/**
	 * DOMAIN_SERVICE_ID sits in the extension table. With cascade and orphanRemoval, dropping an
	 * element from this list deletes its row at flush.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
	@JoinColumn(name = "DOMAIN_SERVICE_ID")
	@JsonManagedReference
	private List<Extension> extensionList = new ArrayList<Extension>();

	public Long getDomainServiceId() {
		return domainServiceId;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public String getParameterNames() {
		return parameterNames;
	}

	public String getClassPath() {
		return classPath;
	}

	public Long getDomainId() {
		return domainId;
	}

	public Domain getDomain() {
		return domain;
	}

	public List<Extension> getExtensionList() {
		return extensionList;
	}

	public void setDomainServiceId(Long domainServiceId) {
		this.domainServiceId = domainServiceId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setParameterNames(String parameterNames) {
		this.parameterNames = parameterNames;
	}

	public void setClassPath(String classPath) {
		this.classPath = classPath;
	}

	public void setDomainId(Long domainId) {
		this.domainId = domainId;
	}

	/**
	 * Changes only the in-memory link. The stored DOMAIN_ID follows domainId instead.
	 */
	public void setDomain(Domain domain) {
		this.domain = domain;
	}

	public void setExtensionList(List<Extension> extensionList) {
		this.extensionList = extensionList;
	}

}
