/*
 * Root of the transfer objects: each one gets an oid, and equality and hashing depend on it alone,
 * so two objects with the same oid are equal whatever their other fields hold. The no-argument
 * constructor draws ids from a shared counter that starts at 1, while the long constructor lets a
 * caller set one.
 */
package com.torrira.entity;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({ AbstractList_RTO.class, AbstractData_RTO.class })
public abstract class RTO {
  // AtomicLong hands out distinct ids even when objects are created on several threads at once.
  private static final AtomicLong counter = new AtomicLong(1L);
  @XmlElement
  private final long oid;

  RTO() {
    this.oid = counter.getAndIncrement();
  }

  public RTO(long oid) {
    this.oid = oid;
  }

  public long getOid() {
    return this.oid;
  }

  public String toString() {
    String ret = "oid[" + oid + "]";
    return ret;
  }

  public boolean equals(Object obj) {
    return obj instanceof RTO && this.oid == ((RTO) obj).oid;
  }

  public int hashCode() {
    int ret = Long.hashCode(oid);
    return ret;
  }

  // Subclasses hide this static method with their own row mapping; calling it on RTO itself
  // throws.
  public static RTO createFrom(ResultSet rs) throws SQLException {
    throw new UnsupportedOperationException();
  }
}
