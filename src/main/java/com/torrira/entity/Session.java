/*
 * Package-private holder of a numeric id that comes from a shared counter starting at 100 unless a
 * caller passes one in, and that JAXB writes as an XML element.
 */
package com.torrira.entity;

import java.util.concurrent.atomic.AtomicLong;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
class Session {
  private static final AtomicLong counter = new AtomicLong(100L);
  @XmlElement
  private final long id;

  public Session() {
    this.id = counter.getAndIncrement();
  }

  public Session(long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }

  public String toString() {
    return Session.class.getName() + "{ID[" + id + "]}";
  }
}
