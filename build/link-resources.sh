#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs' classes onto the class paths, links
# their resources and the app's with aapt2 into target/app.ap_ (the resource package Robolectric
# reads), and writes the libraries' R classes. The two committed R classes keep their ids.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target PKG=com.ralridor.problemsolving.app.decisionmaking.app
mkdir -p $T/aar $T/flat $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

unpack() { # $1: AAR, $2: where its classes go
    local d=$T/aar/$(basename "$1" .aar)
    [ -d "$d" ] && return
    unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
    [ "$2" = $T/classes ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || return 0
    # This aapt2 does not know <macro> resources (material): inline their bodies in the copy.
    local v=$d/res/values/values.xml
    if grep -q '<macro ' "$v" 2>/dev/null; then
        perl -ne 'print "s|\\\@macro/$1\\b|$2|g;\n" if /<macro name="([^"]+)">([^<]*)</' "$v" > $T/macros.pl
        sed -i '/<macro /d' "$v"
        grep -rl '@macro/' "$d/res" | xargs perl -pi $T/macros.pl
    fi
    aapt2 compile --dir "$d/res" -o $T/flat/lib-$(basename "$d").zip
}
for a in $T/deps/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-deps/*.aar; do unpack "$a" $T/test-classes; done

# Every id that the committed R classes name stays as they give it (a style's '.' is '_' there).
perl -ne 'while (/R\.(\w+)\.(\w+) = (\d+);/g) { my ($t, $n) = ($1, $2);
    if ($t eq "style") { $n =~ tr/_/./; $n =~ s/\.\./._/g }
    printf "%s:%s/%s = 0x%08x\n", "'$PKG'", $t, $n, $3 }' \
    $(find src/main/java -name R.java) > $T/stable-ids.txt

aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -I $T/link/android-all-*.jar --manifest src/main/AndroidManifest.xml \
    --stable-ids $T/stable-ids.txt --auto-add-overlay \
    $(for f in $T/flat/lib-*.zip $T/flat/app.zip; do echo -R "$f"; done) \
    --output-text-symbols $T/R.txt -o $T/app.ap_

# One R class for each library package but androidx.recyclerview (committed), holding the symbols
# of that library's R.txt with the ids of this link.
for d in $T/aar/*/; do
    [ -s "$d/R.txt" ] || continue
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    [ "$p" = androidx.recyclerview ] || [ "$p" = $PKG ] && continue
    mkdir -p $T/generated-sources/r/${p//.//}
    perl -e 'my ($pkg, $all, $lib) = @ARGV; my (%v, %c);
        open F, $all; while (<F>) { $v{"$2 $3"} = [$1, $4] if /^(\S+) (\w+) (\w+) (.*)$/ }
        open F, $lib; while (<F>) { next unless /^\S+ (\w+) (\w+) /; my $e = $v{"$1 $2"} or next;
            $c{$1} .= "        public static final $e->[0] $2 = $e->[1];\n" }
        print "package $pkg;\n\npublic final class R {\n";
        print "    public static final class $_ {\n$c{$_}    }\n" for sort keys %c;
        print "}\n"' "$p" $T/R.txt "$d/R.txt" > $T/generated-sources/r/${p//.//}/R.java
done

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
