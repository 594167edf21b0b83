/*
 * Concrete list of Participation_RTO elements; getParticipations and setParticipations are aliases
 * for the inherited element accessors, and XmlSeeAlso tells the XML binding which element type it
 * may find in the list.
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
@XmlSeeAlso({ Participation_RTO.class })
public class ParticipationList_RTO extends AbstractList_RTO<Participation_RTO> {
  public ParticipationList_RTO(Collection<Participation_RTO> col) {
    super.setElements(col);
  }

  public ParticipationList_RTO() {
  }

  public Collection<Participation_RTO> getParticipations() {
    return getElements();
  }

  public void setParticipations(Collection<Participation_RTO> col) {
    setElements(col);
  }
}
