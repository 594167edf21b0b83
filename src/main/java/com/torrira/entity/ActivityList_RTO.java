/*
 * Concrete list of Activity_RTO elements; getActivitys and setActivitys are aliases for the
 * inherited element accessors, and XmlSeeAlso tells the XML binding which element type it may find
 * in the list.
 */
package com.torrira.entity;

import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({ Activity_RTO.class })
public class ActivityList_RTO extends AbstractList_RTO<Activity_RTO> {
  public ActivityList_RTO(Collection<Activity_RTO> col) {
    super.setElements(col);
  }

  public ActivityList_RTO() {
  }

  public Collection<Activity_RTO> getActivitys() {
    return getElements();
  }

  public void setActivitys(Collection<Activity_RTO> col) {
    setElements(col);
  }
}
