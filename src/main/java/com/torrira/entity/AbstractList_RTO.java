/*
 * Generic RTO that holds a collection of other RTOs, written to XML under the element name
 * elements, with unknown JSON properties skipped on input. The list starts as an empty ArrayList,
 * and setElements replaces the backing collection itself, so later add, remove and clear calls act
 * on the caller's object.
 */
package com.torrira.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AbstractList_RTO<T extends RTO> extends RTO {
  @XmlElement(name = "elements")
  private Collection<T> elements = new ArrayList<T>();

  public Collection<T> getElements() {
    return elements;
  }

  public void setElements(Collection<T> elements) {
    this.elements = elements;
  }

  public void clear() {
    elements.clear();
  }

  public void add(T e) {
    elements.add(e);
  }

  public void remove(T e) {
    elements.remove(e);
  }

  public int size() {
    return elements.size();
  }

  /**
   * Prints the base oid text, then every element's own toString with no separator, all inside
   * braces, for example oid[5]{...}{...}.
   */
  @Override
  public String toString() {
    String ret = super.toString() + "{";
    Iterator<T> i = elements.iterator();
    while (i.hasNext()) {
      ret += i.next().toString();
    }
    ret += "}";
    return ret;
  }
}
