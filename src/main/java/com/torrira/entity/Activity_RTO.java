/*
 * Activity record with a short name, description, type, and start and end times kept as yyyy-MM-dd
 * HH:mm text. Both time setters reject any other format, so a row read by createFrom with a
 * malformed time raises IllegalArgumentException instead of yielding an object. expressionToString
 * turns a filter expression into query text and quotes the time fields.
 */
package com.torrira.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class Activity_RTO extends AbstractData_RTO {
  /**
   * Types accepted by isValidType; comparison is exact and case-sensitive.
   */
  protected static final String[] TYPE = { "Meeting", "Planning Session", "Presentation", "Other" };
  @XmlElement
  private String shortName;
  @XmlElement
  private String description;
  @XmlElement
  private String startTime;
  @XmlElement
  private String endTime;
  @XmlElement
  private String activityType;

  @Override
  public String toString() {
    String ret = getClass().getName() + "{";
    ret += super.toString();
    ret += "activityType[" + activityType + "]";
    ret += "shortName[" + shortName + "]";
    ret += "description[" + description + "]";
    ret += "startTime[" + startTime + "]";
    ret += "endTime[" + endTime + "]";
    ret += "}";
    return ret;
  }

  /**
   * These defaults bypass the setters, so a new object holds empty times even though the setters
   * would reject an empty string.
   */
  public Activity_RTO() {
    shortName = "";
    activityType = "";
    description = "";
    startTime = "";
    endTime = "";
  }

  /**
   * Times go through the validating setters, while the other columns are assigned directly; eid
   * comes from getInt, which yields 0 for a SQL NULL.
   */
  public static RTO createFrom(ResultSet rs) throws SQLException {
    Activity_RTO obj = new Activity_RTO();
    obj.eid = rs.getInt("eid");
    obj.shortName = rs.getString("shortName");
    obj.activityType = rs.getString("activityType");
    obj.description = rs.getString("description");
    obj.setStartTime(rs.getString("startTime"));
    obj.setEndTime(rs.getString("endTime"));
    return obj;
  }

  /**
   * Only the two time fields get their value wrapped in single quotes, so field startTime,
   * operator >= and value V give startTime >= 'V'. Other fields use Expr_RTO.toString and leave
   * the value unquoted.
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

  public String getShortName() {
    return shortName;
  }

  public void setShortName(String shortName) {
    this.shortName = shortName;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getStartTime() {
    return startTime;
  }

  /**
   * The check runs before assignment, so on failure the field keeps its previous value.
   */
  public void setStartTime(String startTime) {
    if (!checkDataTimeFormat(startTime))
      throw new IllegalArgumentException("Valid date-time format is YYYY-MM-DD HH:MM");
    this.startTime = startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    if (!checkDataTimeFormat(endTime))
      throw new IllegalArgumentException("Valid date-time format is YYYY-MM-DD HH:MM");
    this.endTime = endTime;
  }

  public String getActivityType() {
    return activityType;
  }

  public void setActivityType(String activityType) {
    this.activityType = activityType;
  }
}
