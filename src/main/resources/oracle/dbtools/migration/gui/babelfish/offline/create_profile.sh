#!/bin/sh
# Creates a SQL translation profile that uses an installed translator package.
# usage: create_profile.sh user/password@database profile owner.package
cd "$(dirname "$0")"
sqlplus -s "$1" @create_profile.sql "$2" "$3"
