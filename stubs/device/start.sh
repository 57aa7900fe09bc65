#!/usr/bin/env bash
# The start (stand-in for a phone): builds the app and runs it under Robolectric with the
# backend stand-in, reading one action a line from standard input until EOF (see README.md).
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -B -q -DskipTests test-compile >&2
exec java -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -XX:CompileCommand=quiet \
    -XX:CompileCommand=exclude,me.goldze.mvvmhabit.http.interceptor.ParamsInterceptor::addParamsToFormBody -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
    -cp "target/test-classes:target/classes:$(cat target/device.classpath)" device.Device
