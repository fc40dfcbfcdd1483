#!/usr/bin/env bash
# Starts the app under Robolectric, with the backend replacement on 127.0.0.1; type commands on standard input.
# BUILD_DIR chooses the build directory (default target).
set -euo pipefail
cd "$(dirname "$0")/.."
b=${BUILD_DIR:-$PWD/target}
mvn -B -q test-compile dependency:build-classpath -Dbuild.dir="$b" -Dmdep.includeScope=test -Dmdep.outputFile="$b/test-classpath.txt" >&2 </dev/null
exec java -XX:TieredStopAtLevel=1 -Drobolectric.usePreinstrumentedJars=false -cp "$b/test-classes:$b/classes:$(cat "$b/test-classpath.txt")" launcher.Launcher
