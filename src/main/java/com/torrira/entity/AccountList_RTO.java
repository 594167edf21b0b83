/*
 * Concrete list of Account_RTO elements; getAccounts and setAccounts are aliases for the inherited
 * element accessors, and XmlSeeAlso tells the XML binding which element type it may find in the
 * list.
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
@XmlSeeAlso({ Account_RTO.class })
public class AccountList_RTO extends AbstractList_RTO<Account_RTO> {
  public AccountList_RTO(Collection<Account_RTO> col) {
    super.setElements(col);
  }

  public AccountList_RTO() {
  }

  public Collection<Account_RTO> getAccounts() {
    return getElements();
  }

  public void setAccounts(Collection<Account_RTO> col) {
    setElements(col);
  }
}
