#!/bin/sh
# Loads the Sybase translator's jars (all jars in this folder) into a schema.
# usage: loadjava_sybase.sh user/password@database schema
sh "$(dirname "$0")/load_abstract.sh" "$1" "$2" "$(dirname "$0")"/*.jar
