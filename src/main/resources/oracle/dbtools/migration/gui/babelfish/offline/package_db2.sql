-- The DB2 SQL translator package: the database calls it to translate each statement and
-- error of a session whose translation profile names it. The work is done by the Java classes
-- that loadjava_db2.sh loads into the same schema.
create or replace package db2_sql_fingerprinter authid current_user as
  procedure translate_sql(sql_text in clob, translated_text out clob);
  procedure translate_error(error_code in binary_integer, translated_code out binary_integer,
                            translated_sqlstate out varchar2);
end db2_sql_fingerprinter;
/
create or replace package body db2_sql_fingerprinter as
  procedure translate_sql(sql_text in clob, translated_text out clob)
  as language java name 'oracle.dbtools.migration.parser.db2.Db2ParserMain.translateSql(oracle.sql.CLOB, oracle.sql.CLOB[])';
  procedure translate_error(error_code in binary_integer, translated_code out binary_integer,
                            translated_sqlstate out varchar2)
  as language java name 'oracle.dbtools.migration.parser.db2.Db2ParserMain.translateError(int, int[], java.lang.String[])';
end db2_sql_fingerprinter;
/
