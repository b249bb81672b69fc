#!/usr/bin/env bash
# Builds the app and runs every test under Robolectric (the README's test command).
set -euo pipefail
cd "$(dirname "$0")/.."
python3 build-support/aars.py install
mvn -B -ntp test "$@"
