/*
 * Checks that each entity's createFrom factory reads a JDBC row into the matching object. Before
 * every test a fresh in-memory H2 database is built from the classpath schema script, and it is
 * closed after the test. The row helper inserts one row and returns a result set already on that
 * row, so each factory reads the current row without moving the cursor.
 */
package com.torrira.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CreateFromTest {
  Connection db;
  Statement st;

  @Before
  public void open() throws Exception {
    // An unnamed in-memory H2 URL gives this connection its own private database. INIT runs the
    // schema script when the connection opens, so every test starts with empty tables.
    db = DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
    st = db.createStatement();
  }

  @After
  public void close() throws Exception {
    // Closing the only connection discards the unnamed database, so rows never reach the next
    // test.
    db.close();
  }

  /**
   * Runs the statement, selects everything from the table and asserts that a first row exists.
   * Callers insert exactly one row into an empty table, so that row is the one returned.
   */
  ResultSet row(String sql, String table) throws Exception {
    st.executeUpdate(sql);
    ResultSet rs = st.executeQuery("SELECT * FROM " + table);
    assertTrue(rs.next());
    return rs;
  }

  @Test
  public void eachFactoryReadsItsRow() throws Exception {
    Account_RTO a = (Account_RTO) Account_RTO.createFrom(row("INSERT INTO account VALUES (1, 'jdoe', 'secret', 'Doe', 'John', 'Q', 'R_ACCOUNT,R_ACTIVITY', '555-0100')", "account"));
    // The class-name prefix is cut off before comparing, and the oid is read from the object
    // rather than fixed. The password prints masked while getPwd still returns the stored value.
    assertEquals("{oid[" + a.getOid() + "]eid[1]uid[jdoe]pwd[***]firstName[John]middleName[Q]lastName[Doe]phone[555-0100]roles[R_ACCOUNT,R_ACTIVITY]}",
        a.toString().substring(Account_RTO.class.getName().length()));
    assertEquals("secret", a.getPwd());
    assertTrue(a.isInRole("R_ACTIVITY"));
    assertFalse(a.isInRole("W_ACCOUNT"));

    // The insert lists short name before activity type, but toString prints type first, so the
    // expected string shows that each column lands in the right field.
    Activity_RTO v = (Activity_RTO) Activity_RTO.createFrom(row("INSERT INTO activity VALUES (2, 'Plan', 'Meeting', 'Plan Q1', '2026-12-23 10:00', '2026-12-23 11:00')", "activity"));
    assertEquals("{oid[" + v.getOid() + "]eid[2]activityType[Meeting]shortName[Plan]description[Plan Q1]startTime[2026-12-23 10:00]endTime[2026-12-23 11:00]}",
        v.toString().substring(Activity_RTO.class.getName().length()));

    // The numeric probability column is printed between the engagement type and the account.
    Participation_RTO p = (Participation_RTO) Participation_RTO.createFrom(row("INSERT INTO participation VALUES (3, 80, 'PROBABLE', 'jdoe', 'Plan', '2026-12-23 10:00', '2026-12-23 10:30')", "participation"));
    assertEquals("{oid[" + p.getOid() + "]eid[3]engagementType[PROBABLE]probability[80]account[jdoe]activity[Plan]startTime[2026-12-23 10:00]endTime[2026-12-23 10:30]}",
        p.toString().substring(Participation_RTO.class.getName().length()));
  }

  @Test
  public void activityRowWithBadTimeIsRefused() throws Exception {
    // A start time not in the date-and-time form used by the other rows makes createFrom throw
    // IllegalArgumentException instead of returning an object.
    ResultSet rs = row("INSERT INTO activity VALUES (4, 'Plan', 'Meeting', '', 'soon', '2026-12-23 11:00')", "activity");
    assertThrows(IllegalArgumentException.class, () -> Activity_RTO.createFrom(rs));
  }
}
