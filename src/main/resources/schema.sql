-- Tables read by the createFrom(ResultSet) factories; times are text 'YYYY-MM-DD HH:MM'.
CREATE TABLE account (
  eid INT PRIMARY KEY,
  uid VARCHAR(64),
  pwd VARCHAR(255),
  lastName VARCHAR(255),
  firstName VARCHAR(255),
  middleName VARCHAR(255),
  permissions VARCHAR(255),
  phone VARCHAR(32)
);

CREATE TABLE activity (
  eid INT PRIMARY KEY,
  shortName VARCHAR(255),
  activityType VARCHAR(64),
  description VARCHAR(255),
  startTime VARCHAR(16),
  endTime VARCHAR(16)
);

CREATE TABLE participation (
  eid INT PRIMARY KEY,
  probability INT,
  engagementType VARCHAR(16),
  account VARCHAR(64),
  activity VARCHAR(255),
  startTime VARCHAR(16),
  endTime VARCHAR(16)
);
