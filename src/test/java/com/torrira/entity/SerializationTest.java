/*
 * Round-trips an account list and a two-part compound expression through JSON, with and without
 * the JAXB annotation module, and through JAXB XML, then checks that each copy matches. The
 * helpers build fixed inputs and compare results, so every format faces the same checks. The
 * password comes back empty after a round trip, yet a pwd value supplied on its own in input is
 * still read.
 */
package com.torrira.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationModule;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashSet;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class SerializationTest {
  static AccountList_RTO accounts() {
    Account_RTO a = new Account_RTO();
    a.setEid(7);
    a.setUid("jdoe");
    a.setPwd("secret");
    a.setFirstName("John");
    a.setLastName("Doe");
    a.setRoles("R_ACCOUNT");
    AccountList_RTO list = new AccountList_RTO();
    list.add(a);
    return list;
  }

  static CompoundExpr_RTO compound(String operator) {
    CompoundExpr_RTO c = new CompoundExpr_RTO();
    c.addExpression(null, DataRTOTest.expr("shortName", "LIKE", "Plan%"));
    c.addExpression(operator, DataRTOTest.expr("startTime", ">=", "2026-12-23 10:00"));
    return c;
  }

  /**
   * The copy is equal to the original and collapses with it into one set entry, so hashCode agrees
   * with equals. toString still matches despite the emptied password because the password prints
   * masked. The list oid also survives the trip.
   */
  static void assertSameAccounts(AccountList_RTO written, AccountList_RTO read) {
    assertEquals(1, read.size());
    Account_RTO w = written.getAccounts().iterator().next();
    Account_RTO r = read.getAccounts().iterator().next();
    assertEquals(w, r);
    assertEquals(1, new HashSet<RTO>(Arrays.asList(w, r)).size());
    // equals must return false for null and for an object of another type rather than throw.
    assertFalse(w.equals(null) || w.equals(w.toString()));
    assertEquals("", r.getPwd());
    assertEquals(w.toString(), r.toString());
    assertEquals(written.getOid(), read.getOid());
  }

  /**
   * The first entry must come back with its null operator, so each format has to carry that null
   * through.
   */
  static void assertSameCompound(CompoundExpr_RTO read, String operator) {
    assertEquals(2, read.count());
    assertNull(read.getExpression(0)[0]);
    assertEquals("shortName LIKE Plan%", read.getExpression(0)[1].toString());
    assertEquals(operator, read.getExpression(1)[0]);
    assertEquals("startTime >= 2026-12-23 10:00", read.getExpression(1)[1].toString());
  }

  @Test
  public void jsonRoundTripsWithAndWithoutJaxbAnnotations() throws Exception {
    // Uses a plain mapper and one that also honours JAXB annotations, and both must give the same
    // result.
    for (ObjectMapper mapper : new ObjectMapper[] { new ObjectMapper(), new ObjectMapper().registerModule(new JaxbAnnotationModule()) }) {
      AccountList_RTO list = accounts();
      assertSameAccounts(list, mapper.readValue(mapper.writeValueAsString(list), AccountList_RTO.class));
      // Reading a lone pwd property shows the field is still accepted as input even though a round
      // trip drops its value.
      assertEquals("secret", mapper.readValue("{\"pwd\":\"secret\"}", Account_RTO.class).getPwd());
      String json = mapper.writeValueAsString(compound("AND"));
      assertSameCompound(mapper.readValue(json, CompoundExpr_RTO.class), "AND");
    }
  }

  @Test
  public void xmlRoundTrips() throws Exception {
    AccountList_RTO list = accounts();
    StringWriter out = new StringWriter();
    JAXBContext.newInstance(AccountList_RTO.class).createMarshaller().marshal(list, out);
    Object read = JAXBContext.newInstance(AccountList_RTO.class).createUnmarshaller().unmarshal(new StringReader(out.toString()));
    assertSameAccounts(list, (AccountList_RTO) read);
    // The unmarshaller accepts a bare account document whose root element is accountRTO.
    read = JAXBContext.newInstance(Account_RTO.class).createUnmarshaller().unmarshal(new StringReader("<accountRTO><pwd>secret</pwd></accountRTO>"));
    assertEquals("secret", ((Account_RTO) read).getPwd());

    out = new StringWriter();
    JAXBContext.newInstance(CompoundExpr_RTO.class).createMarshaller().marshal(compound("OR"), out);
    read = JAXBContext.newInstance(CompoundExpr_RTO.class).createUnmarshaller().unmarshal(new StringReader(out.toString()));
    assertSameCompound((CompoundExpr_RTO) read, "OR");

    // Building a context for the other two list types makes a mapping error in either class fail
    // the test without any marshalling.
    JAXBContext.newInstance(ActivityList_RTO.class, ParticipationList_RTO.class);
  }
}
