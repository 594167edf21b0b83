/*
 * Covers the shared behaviour of the three entity lists and of the two expression types used for
 * filters. checkList drives any list through add, remove and clear and checks its printed form.
 * The expression tests check how operators are trimmed and validated, and how a compound
 * expression pairs each joined expression with a boolean operator.
 */
package com.torrira.entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ListAndExprTest {
  /**
   * The printed form is the list oid followed by the element strings in insertion order. After the
   * first element is removed, the second is the one left.
   */
  static <T extends RTO> void checkList(AbstractList_RTO<T> list, T first, T second) {
    list.add(first);
    list.add(second);
    assertEquals(2, list.size());
    String s = list.toString();
    assertTrue(s, s.startsWith("oid[" + list.getOid() + "]{"));
    assertTrue(s, s.contains(first.toString() + second.toString()));
    list.remove(first);
    assertEquals(1, list.size());
    assertEquals(second, list.getElements().iterator().next());
    list.clear();
    assertEquals(0, list.size());
  }

  @Test
  public void listsAddRemoveClearAndPrint() {
    checkList(new AccountList_RTO(), new Account_RTO(), new Account_RTO());
    checkList(new ActivityList_RTO(), new Activity_RTO(), new Activity_RTO());
    checkList(new ParticipationList_RTO(), new Participation_RTO(), new Participation_RTO());
  }

  @Test
  public void exprTrimsOperatorAndRejectsUnknownOne() {
    Expr_RTO e = new Expr_RTO();
    e.set("shortName", " LIKE ", "Plan%");
    assertEquals("LIKE", e.getOperator());
    assertEquals("shortName LIKE Plan%", e.toString());
    // An unknown operator throws and leaves the previous operator in place.
    assertThrows(IllegalArgumentException.class, () -> e.setOperator("<>"));
    assertEquals("LIKE", e.getOperator());
  }

  @Test
  public void compoundJoinsWithBooleanOperators() {
    Expr_RTO first = DataRTOTest.expr("eid", "=", "1");
    Expr_RTO second = DataRTOTest.expr("eid", "=", "2");
    CompoundExpr_RTO c = new CompoundExpr_RTO();
    // The first entry takes a null operator because nothing comes before it. Later operators are
    // trimmed and must be AND, OR or NOT.
    c.addExpression(null, first);
    c.addExpression(" AND ", second);
    for (String op : new String[] { "OR", "NOT" })
      c.addExpression(op, second);
    assertEquals(4, c.count());
    assertArrayEquals(new Object[] { null, first }, c.getExpression(0));
    assertArrayEquals(new Object[] { "AND", second }, c.getExpression(1));
    assertEquals("NOT", c.getExpression(3)[0]);
    // XOR is refused without adding an entry, and getExpression rejects an index equal to count.
    assertThrows(IllegalArgumentException.class, () -> c.addExpression("XOR", second));
    assertEquals(4, c.count());
    assertThrows(IndexOutOfBoundsException.class, () -> c.getExpression(c.count()));
  }
}
