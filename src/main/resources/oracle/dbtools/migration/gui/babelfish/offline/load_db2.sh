#!/bin/sh
# Installs the DB2 translator: its jars, then its package, then lets a user run it.
# usage: load_db2.sh user/password@database schema [user_to_run]
set -e
cd "$(dirname "$0")"
sh loadjava_db2.sh "$1" "$2"
sqlplus -s "$1" @run.sql package_db2.sql db2_sql_fingerprinter "${3:-$2}"
