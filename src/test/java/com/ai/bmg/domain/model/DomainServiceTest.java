/*
 * Checks how Domain, DomainService and Extension are stored through the "bmg" persistence unit and
 * how they round-trip through Jackson. Writes happen in committed transactions via inTransaction,
 * and reads use a fresh EntityManager or a native query, so results come from the database rather
 * than from the writing context.
 */
package com.ai.bmg.domain.model;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.function.Consumer;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.Test;

public class DomainServiceTest {

	/**
	 * JUnit 4 makes a new test instance per test method, so each test builds its own factory.
	 */
	private final EntityManagerFactory factory = Persistence.createEntityManagerFactory("bmg");

	private void inTransaction(Consumer<EntityManager> work) {
		EntityManager em = factory.createEntityManager();
		em.getTransaction().begin();
		work.accept(em);
		em.getTransaction().commit();
	}

	/**
	 * Lists the owning service id of every extension row, e.g. "[7, 7]" when service 7 has two
	 * extensions.
	 */
	private String extensionRows() {
		return factory.createEntityManager().createNativeQuery("select DOMAIN_SERVICE_ID from BP_EXTENSION")
				.getResultList().toString();
	}

	@Test
	public void storesServiceUnderItsDomainIdOnly() {
		Domain domain = new Domain();
		DomainService service = new DomainService(), unowned = new DomainService();
		service.setName("n");
		service.setCode("c");
		service.setDescription("d");
		service.setParameterNames("p");
		service.setClassPath("cp");
		inTransaction(em -> {
			em.persist(domain);
			// The domain id exists only after persist; service gets the foreign key through
			// setDomainId, while unowned gets only the object link, which the assertion below
			// expects not to be stored.
			service.setDomainId(domain.getDomainId());
			unowned.setDomain(domain);
			em.persist(service);
			em.persist(unowned);
		});
		DomainService found = factory.createEntityManager().find(DomainService.class, service.getDomainServiceId());
		assertEquals("ncdpcp", found.getName() + found.getCode() + found.getDescription() + found.getParameterNames()
				+ found.getClassPath());
		assertEquals(asList(found), found.getDomain().getDomainServiceList());
	}

	@Test
	public void extensionsGoWithTheirService() {
		DomainService service = new DomainService();
		service.getExtensionList().addAll(asList(new Extension(), new Extension()));
		inTransaction(em -> em.persist(service));
		Long id = service.getDomainServiceId();
		assertEquals("[" + id + ", " + id + "]", extensionRows());
		// Dropping an extension from the list is expected to delete its row on commit.
		inTransaction(em -> em.find(DomainService.class, id).getExtensionList().remove(0));
		assertEquals("[" + id + "]", extensionRows());
		inTransaction(em -> em.remove(em.find(DomainService.class, id)));
		assertEquals("[]", extensionRows());
	}

	@Test
	public void jsonSkipsBackReferencesAndRestoresThem() throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		Domain domain = new Domain();
		DomainService service = new DomainService();
		service.setDomain(domain);
		service.getExtensionList().add(new Extension());
		domain.getDomainServiceList().add(service);
		String json = mapper.writeValueAsString(domain);
		Domain read = mapper.readValue(json, Domain.class);
		// Back-references are left out of the JSON and set again on read to the enclosing parent.
		assertSame(read, read.getDomainServiceList().get(0).getDomain());
		assertEquals(json, mapper.writeValueAsString(read));
	}

}
