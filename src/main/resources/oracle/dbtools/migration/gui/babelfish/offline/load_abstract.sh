#!/bin/sh
# Loads jars into a schema with definer rights, resolving against the schema, then PUBLIC.
# usage: load_abstract.sh user/password@database schema jar...
set -e
conn="$1"; schema="$2"; shift 2
for jar in "$@"; do
  loadjava -user "$conn" -thin -force -definer -genmissingjar "gm_$(basename "$jar")" \
    -verbose -resolver "((* $schema)(* PUBLIC)(* -))" "$jar"
done
