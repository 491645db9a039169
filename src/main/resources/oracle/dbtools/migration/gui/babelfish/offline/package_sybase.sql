-- The Sybase SQL translator package: the database calls it to translate each statement and
-- error of a session whose translation profile names it. The work is done by the Java classes
-- that loadjava_sybase.sh loads into the same schema.
create or replace package sybase_tsql_translator authid current_user as
  procedure translate_sql(sql_text in clob, translated_text out clob);
  procedure translate_error(error_code in binary_integer, translated_code out binary_integer,
                            translated_sqlstate out varchar2);
end sybase_tsql_translator;
/
create or replace package body sybase_tsql_translator as
  procedure translate_sql(sql_text in clob, translated_text out clob)
  as language java name 'oracle.dbtools.migration.parser.sybase.SybaseParserMain.translateSql(oracle.sql.CLOB, oracle.sql.CLOB[])';
  procedure translate_error(error_code in binary_integer, translated_code out binary_integer,
                            translated_sqlstate out varchar2)
  as language java name 'oracle.dbtools.migration.parser.sybase.SybaseParserMain.translateError(int, int[], java.lang.String[])';
end sybase_tsql_translator;
/
