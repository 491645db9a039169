-- Creates a SQL translation profile (&1) whose translator is a package (&2, as owner.name).
whenever sqlerror exit failure
begin
  dbms_sql_translator.create_profile('&1');
  dbms_sql_translator.set_attribute('&1', dbms_sql_translator.attr_translator, '&2');
end;
/
exit
