/*
 * Participation record that links an account and an activity, both held as plain strings, with an
 * engagement type, a probability and start and end times. createFrom fills it from a database row,
 * and expressionToString renders filter expressions with the time fields quoted.
 */
package com.torrira.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class Participation_RTO extends AbstractData_RTO {
  /**
   * Engagement types accepted by isValidType; comparison is exact and case-sensitive.
   */
  protected static final String[] TYPE = { "YES", "NO", "PROBABLE" };
  @XmlElement
  private int probability;
  @XmlElement
  private String account;
  @XmlElement
  private String activity;
  @XmlElement
  private String startTime;
  @XmlElement
  private String endTime;
  @XmlElement
  private String engagementType;

  @Override
  public String toString() {
    String ret = getClass().getName() + "{";
    ret += super.toString();
    ret += "engagementType[" + engagementType + "]";
    ret += "probability[" + probability + "]";
    ret += "account[" + account + "]";
    ret += "activity[" + activity + "]";
    ret += "startTime[" + startTime + "]";
    ret += "endTime[" + endTime + "]";
    ret += "}";
    return ret;
  }

  /**
   * Defaults are probability 0 and empty strings, so toString shows no null for a new object.
   */
  public Participation_RTO() {
    probability = 0;
    account = "";
    activity = "";
    startTime = "";
    endTime = "";
    engagementType = "";
  }

  /**
   * Probability is assigned directly here, so setProbability's 0 to 100 check does not run for
   * values read from a row; the time setters store the column text as given.
   */
  public static RTO createFrom(ResultSet rs) throws SQLException {
    Participation_RTO obj = new Participation_RTO();
    obj.eid = rs.getInt("eid");
    obj.probability = rs.getInt("probability");
    obj.engagementType = rs.getString("engagementType");
    obj.account = rs.getString("account");
    obj.activity = rs.getString("activity");
    obj.setStartTime(rs.getString("startTime"));
    obj.setEndTime(rs.getString("endTime"));
    return obj;
  }

  /**
   * Same rendering as in Activity_RTO: startTime and endTime values are wrapped in single quotes,
   * and every other field uses Expr_RTO.toString.
   */
  public static String expressionToString(Expr_RTO expr) {
    String field = expr.getField().trim();
    String ret;
    if (field.equals("startTime") || field.equals("endTime")) {
      ret = field + " " + expr.getOperator().trim() + " '" + expr.getValue() + "'";
    } else
      ret = expr.toString();
    return ret;
  }

  public boolean isValidType(String type) {
    for (int i = 0; i < TYPE.length; i++)
      if (TYPE[i].equals(type))
        return true;
    return false;
  }

  public int getProbability() {
    return probability;
  }

  /**
   * Accepts 0 through 100 inclusive; -1 or 101 throws RuntimeException and leaves the old value in
   * place.
   */
  public void setProbability(int probability) {
    if (probability < 0 || probability > 100)
      throw new RuntimeException("Invalid value");
    this.probability = probability;
  }

  public String getAccount() {
    return account;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  public String getActivity() {
    return activity;
  }

  public void setActivity(String activity) {
    this.activity = activity;
  }

  public String getStartTime() {
    return startTime;
  }

  /**
   * Unlike Activity_RTO's time setters, this stores the text without a format check.
   */
  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public String getEngagementType() {
    return engagementType;
  }

  public void setEngagementType(String engagementType) {
    this.engagementType = engagementType;
  }
}
