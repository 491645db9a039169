-- Creates a translator package (&1 = its script, &2 = its name) and lets a user (&3) run it.
whenever sqlerror exit failure
@&1
@permission_translator_run.sql &2 &3
exit
