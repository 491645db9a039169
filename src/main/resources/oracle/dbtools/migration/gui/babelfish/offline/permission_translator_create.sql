-- Lets a user (&1) create a translator: a package and the Java classes behind it.
grant create procedure to &1;
