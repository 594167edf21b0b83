/*
 * Account record that also acts as a security Principal: it holds a login id, password, name
 * parts, phone and a roles string, can be built from a database row, and answers role checks by
 * searching that roles string. The password is accepted on input but withheld on output, through
 * the WriteOnly adapter for XML and the write-only property for JSON, and toString masks it.
 */
package com.torrira.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.security.Principal;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class Account_RTO extends AbstractData_RTO implements Principal {
  /**
   * Names that isValidPermission accepts; ALL is also the text that isInRole treats as granting
   * every role.
   */
  protected static final String[] PERMISSION = { "ALL", "R_ACCOUNT", "W_ACCOUNT", "R_LISTACCOUNT", "R_ACTIVITY", "W_ACTIVITY", "R_LISTACTIVITY", "R_PARTICIPATION", "W_PARTICIPATION", "R_LISTPARTICIPATION" };
  @XmlElement
  protected String uid;
  @XmlElement
  @XmlJavaTypeAdapter(WriteOnly.class)
  @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
  private String pwd;
  @XmlElement
  protected String firstName;
  @XmlElement
  protected String lastName;
  @XmlElement
  protected String middleName;
  protected String roles;
  protected String phone;

  @Override
  public String toString() {
    String ret = getClass().getName() + "{";
    ret += super.toString();
    ret += "uid[" + uid + "]";
    ret += "pwd[***]";
    ret += "firstName[" + firstName + "]";
    ret += "middleName[" + middleName + "]";
    ret += "lastName[" + lastName + "]";
    ret += "phone[" + phone + "]";
    ret += "roles[" + roles + "]";
    ret += "}";
    return ret;
  }

  /**
   * Every text field starts as an empty string, so getName and toString print no null for a new
   * account.
   */
  public Account_RTO() {
    uid = "";
    pwd = "";
    firstName = "";
    middleName = "";
    lastName = "";
    phone = "";
    roles = "";
  }

  /**
   * Exact, case-sensitive comparison against PERMISSION; a null argument matches nothing and
   * returns false.
   */
  public boolean isValidPermission(String permission) {
    for (int i = 0; i < PERMISSION.length; i++)
      if (PERMISSION[i].equals(permission))
        return true;
    return false;
  }

  /**
   * Builds lastName, firstName and then adds a space and the middle name only when one is present,
   * so an empty middle name leaves no trailing space.
   */
  @Override
  public String getName() {
    return lastName + ", " + firstName + ((middleName != null && !middleName.isEmpty()) ? (" " + middleName) : "");
  }

  /**
   * Matching is by substring: with roles R_ACCOUNT,W_ACTIVITY a check for R_ACCOUNT succeeds, any
   * roles text containing ALL grants every role, and a null roles string grants none.
   */
  public boolean isInRole(String role) {
    if (roles == null)
      return false;
    if (roles.contains("ALL"))
      return true;
    return roles.contains(role);
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public String getPwd() {
    return pwd;
  }

  public void setPwd(String pwd) {
    this.pwd = pwd;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String name) {
    this.firstName = name;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String name) {
    this.lastName = name;
  }

  public String getMiddleName() {
    return middleName;
  }

  public void setMiddleName(String name) {
    this.middleName = name;
  }

  public String getRoles() {
    return roles;
  }

  public void setRoles(String roles) {
    this.roles = roles;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  /**
   * Maps the row at the cursor's current position, so the caller must advance the ResultSet first;
   * roles are read from the column named permissions, and the password is copied as stored.
   */
  public static RTO createFrom(ResultSet rs) throws SQLException {
    Account_RTO obj = new Account_RTO();
    obj.eid = rs.getInt("eid");
    obj.uid = rs.getString("uid");
    obj.pwd = rs.getString("pwd");
    obj.lastName = rs.getString("lastName");
    obj.firstName = rs.getString("firstName");
    obj.middleName = rs.getString("middleName");
    obj.roles = rs.getString("permissions");
    obj.phone = rs.getString("phone");
    return obj;
  }

  // The password is read from a client but never written back to one.
  static class WriteOnly extends XmlAdapter<String, String> {
    @Override
    public String unmarshal(String pwd) {
      return pwd;
    }

    @Override
    public String marshal(String pwd) {
      return null;
    }
  }
}
