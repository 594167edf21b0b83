/*
 * Filter made of simple expressions joined by Boolean operators, kept in two parallel lists where
 * operator i-1 joins expression i to the one before it. A filter of n expressions therefore holds
 * n-1 operators.
 */
package com.torrira.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CompoundExpr_RTO {
  @XmlElement(name = "expressions")
  protected ArrayList<Expr_RTO> expressions = new ArrayList<Expr_RTO>();
  @XmlElement(name = "bOperators")
  protected ArrayList<String> bOperators = new ArrayList<String>();

  /**
   * The operator is ignored for the first expression and must be AND, OR or NOT afterwards: adding
   * a, then OR b, then AND c gives expressions [a, b, c] and operators [OR, AND]. An invalid
   * operator throws before anything is added.
   */
  public void addExpression(String operator, Expr_RTO expr) {
    if (expressions.size() != 0)
      switch (operator.trim()) {
      case "AND":
      case "OR":
      case "NOT":
        bOperators.add(operator.trim());
        break;
      default:
        throw new IllegalArgumentException("Invalid Boolean Operator");
      }
    expressions.add(expr);
  }

  public int count() {
    return expressions.size();
  }

  public Object[] getExpression(int idx) { // return Boolean operator and
                                           // expression
    if (idx >= count())
      throw new IndexOutOfBoundsException("Invalid index");
    // Index 0 has no joining operator, so its slot is null.
    Object[] arr = { (idx == 0) ? null : bOperators.get(idx - 1), expressions.get(idx) };
    return arr;
  }

  public Collection<Expr_RTO> getExpressions() {
    return expressions;
  }

  /**
   * Both setters copy into new ArrayLists, so later changes to the caller's collection do not
   * reach the stored lists.
   */
  public void setExpressions(Collection<Expr_RTO> expr) {
    expressions = new ArrayList<Expr_RTO>(expr);
  }

  public Collection<String> getbOperators() {
    return bOperators;
  }

  public void setbOperators(Collection<String> elements) {
    bOperators = new ArrayList<String>(elements);
  }

  @Override
  public String toString() {
    String ret = getClass().getName() + "{";
    ret += super.toString() + "}";
    return ret;
  }
}
