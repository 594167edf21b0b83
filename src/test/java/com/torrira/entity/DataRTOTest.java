/*
 * Exercises the in-memory rules of the three entity classes without a database: permission and
 * role checks, name formatting, time validation, the probability range, the lists of valid types,
 * and how each class renders a filter expression. The expr helper builds a filter expression from
 * a field, an operator and a value, and the other test classes reuse it.
 */
package com.torrira.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataRTOTest {
  /**
   * Sets field, operator and value in one call, so the other test classes can build expressions in
   * a single line.
   */
  static Expr_RTO expr(String field, String operator, String value) {
    Expr_RTO e = new Expr_RTO();
    e.set(field, operator, value);
    return e;
  }

  @Test
  public void accountPermissionsRolesAndName() {
    Account_RTO a = new Account_RTO();
    // A fresh account with no roles still accepts W_ACTIVITY, so this checks only that the name is
    // known, not that it is granted.
    assertTrue(a.isValidPermission("W_ACTIVITY"));
    assertFalse(a.isValidPermission("ROOT"));

    // ALL grants every role, even ones it does not list. A comma list grants only its members, and
    // null roles grant nothing.
    a.setRoles("ALL");
    assertTrue(a.isInRole("W_PARTICIPATION"));
    a.setRoles("R_ACCOUNT,R_ACTIVITY");
    assertTrue(a.isInRole("R_ACTIVITY"));
    assertFalse(a.isInRole("W_ACCOUNT"));
    a.setRoles(null);
    assertFalse(a.isInRole("R_ACCOUNT"));

    a.setFirstName("John");
    a.setLastName("Doe");
    // getName gives last name, a comma, then first name, and appends the middle name after a space
    // only once one is set.
    assertEquals("Doe, John", a.getName());
    a.setMiddleName("Q");
    assertEquals("Doe, John Q", a.getName());
  }

  @Test
  public void activityTypesTimesAndExpressions() {
    Activity_RTO a = new Activity_RTO();
    assertTrue(a.isValidType("Planning Session"));
    assertFalse(a.isValidType("Party"));

    a.setStartTime("2026-12-23 10:30");
    a.setEndTime("2026-12-23 11:30");
    assertEquals("2026-12-23 10:30", a.getStartTime());
    assertEquals("2026-12-23 11:30", a.getEndTime());
    // Malformed text and impossible values such as month 13 throw IllegalArgumentException. A
    // failed set leaves the earlier value in place, as the following check shows.
    assertThrows(IllegalArgumentException.class, () -> a.setStartTime("tomorrow"));
    assertThrows(IllegalArgumentException.class, () -> a.setEndTime("tomorrow"));
    assertThrows(IllegalArgumentException.class, () -> a.setEndTime("2026-13-23 11:30"));
    assertEquals("2026-12-23 10:30", a.getStartTime());

    // Time fields render with the value in single quotes, and spaces around the field name are
    // trimmed. Any other field falls back to the expression's own toString, which adds no quotes.
    assertEquals("startTime >= '2026-12-23 10:00'", Activity_RTO.expressionToString(expr("startTime", ">=", "2026-12-23 10:00")));
    assertEquals("endTime < '2026-12-23 12:00'", Activity_RTO.expressionToString(expr(" endTime ", "<", "2026-12-23 12:00")));
    Expr_RTO other = expr("shortName", "=", "Review");
    assertEquals(other.toString(), Activity_RTO.expressionToString(other));
  }

  @Test
  public void participationProbabilityTypesAndExpressions() {
    Participation_RTO p = new Participation_RTO();
    // Both ends of 0 to 100 are accepted. Values outside that range throw and leave the previous
    // probability unchanged.
    p.setProbability(0);
    p.setProbability(100);
    assertEquals(100, p.getProbability());
    assertThrows(RuntimeException.class, () -> p.setProbability(-1));
    assertThrows(RuntimeException.class, () -> p.setProbability(101));
    assertEquals(100, p.getProbability());

    for (String type : new String[] { "YES", "NO", "PROBABLE" })
      assertTrue(p.isValidType(type));
    assertFalse(p.isValidType("MAYBE"));

    // Participation quotes time values the same way, while other fields such as account stay
    // unquoted.
    assertEquals("endTime <= '2026-12-23 12:00'", Participation_RTO.expressionToString(expr("endTime", "<=", "2026-12-23 12:00")));
    Expr_RTO other = expr("account", "=", "jdoe");
    assertEquals("account = jdoe", Participation_RTO.expressionToString(other));
  }
}
