#!/bin/sh
# Installs the Sybase translator: its jars, then its package, then lets a user run it.
# usage: load_sybase.sh user/password@database schema [user_to_run]
set -e
cd "$(dirname "$0")"
sh loadjava_sybase.sh "$1" "$2"
sqlplus -s "$1" @run.sql package_sybase.sql sybase_tsql_translator "${3:-$2}"
