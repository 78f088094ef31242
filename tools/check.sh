#!/usr/bin/env bash
# Developer check (not part of the build): compiles the given .kt and .java files against the libraries and
# the classes of the last Maven build (target/classes), into target/check/NAME; prints the compilers' errors.
# Usage: tools/check.sh NAME FILE...     (run `mvn -B compile` once first, for the class path and AAR classes)
set -uo pipefail
cd "$(dirname "$0")/.."
name=$1; shift
M=$HOME/.m2/repository; K=$M/org/jetbrains/kotlin; V=2.4.21
out=target/check/$name; rm -rf "$out"; mkdir -p "$out"
[ -s target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null
cp="$(cat target/cp.txt):target/classes"
kc=$K/kotlin-compiler-embeddable/$V/kotlin-compiler-embeddable-$V.jar:$K/kotlin-stdlib/$V/kotlin-stdlib-$V.jar
kc=$kc:$K/kotlin-script-runtime/$V/kotlin-script-runtime-$V.jar:$K/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar
kc=$kc:$K/kotlin-daemon-embeddable/$V/kotlin-daemon-embeddable-$V.jar:$M/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar
kc=$kc:$M/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M/org/jetbrains/annotations/13.0/annotations-13.0.jar
krc=0
if printf '%s\n' "$@" | grep -q '\.kt$'; then
java -Xmx3g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -d "$out" -cp "$cp" -jvm-target 17 -no-stdlib -no-reflect \
  -Xskip-prerelease-check -nowarn -Xplugin=$K/kotlin-compose-compiler-plugin-embeddable/$V/kotlin-compose-compiler-plugin-embeddable-$V.jar \
  -Xplugin=$K/kotlin-serialization-compiler-plugin-embeddable/$V/kotlin-serialization-compiler-plugin-embeddable-$V.jar \
  "$@" target/generated-sources/r 2>&1 | grep -v '^warning'
krc=${PIPESTATUS[0]}
fi
java_files=(); for f in "$@"; do case $f in *.java) java_files+=("$f");; esac; done
jrc=0
if [ $krc -eq 0 ] && [ ${#java_files[@]} -gt 0 ]; then
  javac -nowarn -proc:none -Xmaxerrs 1000 -d "$out" -cp "$out:$cp" -sourcepath target/generated-sources/r "${java_files[@]}" 2>&1 | grep -v '^Note:'
  jrc=${PIPESTATUS[0]}
fi
[ $krc -eq 0 ] && [ $jrc -eq 0 ] && echo "check $name: OK" || { echo "check $name: FAILED"; exit 1; }
