#!/bin/sh
# Installs the SQL Server translator: its jars, then its package, then lets a user run it.
# usage: load_sqlserver.sh user/password@database schema [user_to_run]
set -e
cd "$(dirname "$0")"
sh loadjava_sqlserver.sh "$1" "$2"
sqlplus -s "$1" @run.sql package_sqlserver.sql sqlserver_tsql_translator "${3:-$2}"
