/*
 * Single comparison of a field name, an operator and a value. It is the building block of
 * CompoundExpr_RTO filters, and toString renders it as field operator value.
 */
package com.torrira.entity;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Expr_RTO extends RTO {
  @XmlElement
  String field;
  @XmlElement
  String operator;
  @XmlElement
  String value;

  public Expr_RTO() {
  }

  @Override
  public String toString() {
    return field + " " + operator + " " + value;
  }

  public void set(String field, String operator, String value) {
    setField(field);
    setOperator(operator);
    setValue(value);
  }

  public void setField(String field) {
    this.field = field;
  }

  public String getField() {
    return field;
  }

  /**
   * Trims first, then allows only the six comparison symbols and LIKE in exactly that case;
   * anything else, such as lower-case like, throws IllegalArgumentException and keeps the old
   * operator.
   */
  public void setOperator(String operator) {
    operator = operator.trim();
    switch (operator) {
    case "=":
    case "!=":
    case "<":
    case "<=":
    case ">":
    case ">=":
    case "LIKE":
      this.operator = operator;
      break;
    default:
      throw new IllegalArgumentException("Invalid Operator '" + operator + "'");
    }
  }

  public String getOperator() {
    return operator;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
