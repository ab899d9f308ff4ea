#!/usr/bin/env bash
# Starts the assembled IDE (ide/target/ide, made by `mvn verify`) on the current DISPLAY.
# Usage: ./start.sh WORKSPACE_FOLDER [more Eclipse arguments]
set -e
here=$(cd "$(dirname "$0")" && pwd)
ide=${IDE_DIR:-$here/ide/target/ide}
workspace=${1:?usage: start.sh WORKSPACE_FOLDER}
shift
java_home=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -n 1)}
framework=$(ls "$ide"/plugins/*org.eclipse.osgi-3*.jar)
exec "$java_home/bin/java" -Dosgi.framework="file:$framework" -jar "$ide/launcher.jar" \
  -configuration "$ide/configuration" -data "$workspace" -consoleLog "$@"
