/*
 * Fills an in-memory H2 database, built from the classpath schema, with two rows per table through
 * prepared statements. It then reads each table back ordered by eid, turns every row into an
 * entity with its createFrom factory and collects the entities in the matching list. main owns the
 * single connection and closes it at the end, which discards the database. Every step therefore
 * runs inside that try block, since the data exists only while the connection is open.
 */
package example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torrira.entity.AbstractList_RTO;
import com.torrira.entity.AccountList_RTO;
import com.torrira.entity.Account_RTO;
import com.torrira.entity.ActivityList_RTO;
import com.torrira.entity.Activity_RTO;
import com.torrira.entity.ParticipationList_RTO;
import com.torrira.entity.Participation_RTO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

// Builds the RTO lists from database rows and prints them as text, JSON and XML.
public class Example {
  /**
   * JDBC parameters are 1-based, so value i fills placeholder i+1. The statement is closed even if
   * the update fails.
   */
  static void insert(Connection db, String sql, Object... values) throws Exception {
    try (PreparedStatement ps = db.prepareStatement(sql)) {
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      ps.executeUpdate();
    }
  }

  /**
   * Ordering by eid gives the lists a stable order. The table name is joined into the query text,
   * so only the fixed names from main are passed.
   */
  static ResultSet select(Connection db, String table) throws Exception {
    return db.createStatement().executeQuery("SELECT * FROM " + table + " ORDER BY eid");
  }

  /**
   * Prints the list's own toString, then a pretty-printed JSON form from a plain Jackson mapper.
   */
  static void print(AbstractList_RTO<?> list) throws Exception {
    System.out.println(list);
    System.out.println(new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(list));
  }

  public static void main(String[] args) throws Exception {
    try (Connection db = DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:schema.sql'")) {
      String account = "INSERT INTO account VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
      insert(db, account, 1, "jdoe", "secret", "Doe", "John", "Q", "R_ACCOUNT,R_LISTACTIVITY", "555-0100");
      // The second account has an empty middle name and the ALL role, covering the cases the first
      // account does not.
      insert(db, account, 2, "asmith", "hidden", "Smith", "Ann", "", "ALL", "555-0101");
      String activity = "INSERT INTO activity VALUES (?, ?, ?, ?, ?, ?)";
      insert(db, activity, 10, "Kickoff", "Meeting", "Project kickoff", "2026-12-23 10:00", "2026-12-23 11:00");
      insert(db, activity, 11, "Roadmap", "Planning Session", "Plan next year", "2026-12-24 09:00", "2026-12-24 12:00");
      String participation = "INSERT INTO participation VALUES (?, ?, ?, ?, ?, ?, ?)";
      // Participation rows name their account and activity by the same uid and short name values
      // inserted above.
      insert(db, participation, 20, 100, "YES", "jdoe", "Kickoff", "2026-12-23 10:00", "2026-12-23 11:00");
      insert(db, participation, 21, 50, "PROBABLE", "asmith", "Roadmap", "2026-12-24 09:00", "2026-12-24 10:30");

      AccountList_RTO accounts = new AccountList_RTO();
      // createFrom reads the current row, so next must move the cursor before each call and ends
      // the loop when no rows remain.
      for (ResultSet rs = select(db, "account"); rs.next();)
        accounts.add((Account_RTO) Account_RTO.createFrom(rs));
      ActivityList_RTO activities = new ActivityList_RTO();
      for (ResultSet rs = select(db, "activity"); rs.next();)
        activities.add((Activity_RTO) Activity_RTO.createFrom(rs));
      ParticipationList_RTO participations = new ParticipationList_RTO();
      for (ResultSet rs = select(db, "participation"); rs.next();)
        participations.add((Participation_RTO) Participation_RTO.createFrom(rs));

      print(accounts);
      print(activities);
      print(participations);

      // Only the activity list is also printed as XML, and the formatted-output property indents
      // it.
      Marshaller xml = JAXBContext.newInstance(ActivityList_RTO.class).createMarshaller();
      xml.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
      xml.marshal(activities, System.out);
    }
  }
}
