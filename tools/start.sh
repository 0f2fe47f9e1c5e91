#!/bin/sh
# The start command: launches the app under Robolectric and runs the commands of SCRIPT (or of standard input)
# against it, printing the screen's texts after each (see src/test/java/start/StartRunner.kt).
#   tools/start.sh [SCRIPT]      (MAVEN_ARGS: more mvn options, e.g. -Dsolsario.server.seed=...; Maven 3.8 does not read it itself)
set -e
cd "$(dirname "$0")/.."
if [ -n "$1" ]; then
    script=$(realpath "$1")
else
    script=$(mktemp)
    [ -t 0 ] || cat > "$script"
fi
exec mvn -B -o test -Dtest=StartRunner -Dstart.script="$script" -Dsurefire.failIfNoSpecifiedTests=false $MAVEN_ARGS
