-- Lets a user (&1) create SQL translation profiles.
grant create sql translation profile to &1;
