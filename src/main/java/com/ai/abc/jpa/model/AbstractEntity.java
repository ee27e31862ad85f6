package com.ai.abc.jpa.model;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

/**
 * Base of the persisted entities.
 */
@MappedSuperclass
public abstract class AbstractEntity implements Serializable {
}
