/*
 * Base for stored records: adds an eid field to the inherited object id, set to -1 until a row or
 * caller supplies one, and offers a static check for yyyy-MM-dd HH:mm text that subclasses call
 * before storing a time.
 */
package com.torrira.entity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

@XmlRootElement
@XmlSeeAlso({ Account_RTO.class })
public abstract class AbstractData_RTO extends RTO {
  @XmlElement
  Integer eid;

  AbstractData_RTO() {
    eid = -1;
  }

  public Integer getEid() {
    return eid;
  }

  public void setEid(Integer eid) {
    this.eid = eid;
  }

  @Override
  public String toString() {
    String ret = super.toString();
    ret += "eid[" + eid + "]";
    return ret;
  }

  // Leniency is off, so an impossible value such as day 30 of February is rejected instead of
  // being rolled into the next month.
  public static boolean checkDataTimeFormat(String dateTime) {
    SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    sd.setLenient(false);
    try {
      sd.parse(dateTime);
      return true;
    } catch (ParseException ex) {
      return false;
    }
  }

  // Subclasses that render filter expressions declare their own static version; this base one only
  // throws.
  public static String expressionToString(Expr_RTO expr) {
    throw new NotImplementedException();
  }
}
