-- Lets a user (&1) use a SQL translation profile (&2) in a session.
grant alter session to &1;
grant use on sql translation profile &2 to &1;
