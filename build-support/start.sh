#!/usr/bin/env bash
# Starts the app under Robolectric (its host here): MainApplication for the main process, then MainActivity
# receiving a shared text (the arguments, if any), and prints what each did. See stubs/test/standin/StartApp.kt.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 build-support/aars.py install >/dev/null
mvn -B -q -ntp test-compile dependency:build-classpath -Dmdep.outputFile=target/start.classpath -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g \
  -cp "target/test-classes:target/classes:$(cat target/start.classpath)" standin.StartApp "$@"
