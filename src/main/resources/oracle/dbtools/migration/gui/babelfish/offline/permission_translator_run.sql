-- Lets a user (&2) run a translator package (&1).
grant execute on &1 to &2;
