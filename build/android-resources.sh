#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources). Turns the AARs that Maven resolved into
#  - classes on the compile and test classpaths: their classes.jar + libs/*.jar unpacked into
#    target/classes (test-only AARs such as androidx.test:monitor too),
#  - a resource APK (aapt v1) holding the app's res + AndroidManifest.xml + assets + the AARs' res,
#  - R.java for every library package (the app keeps its own hand-written R.java, whose ids
#    res/values/public.xml pins; build/gen_r.py checks them against aapt's table).
# usage: android-resources.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK COMMITTED_R.java...
set -euo pipefail

base=$1 out=$2 framework=$3
shift 3
committed_r=("$@")   # the hand-written R.java files, checked against aapt's table
manifest=$base/src/main/AndroidManifest.xml
app_res=$base/src/main/res
assets=$base/src/main/assets
gen=$out/generated-sources/aapt
aars=$out/aar

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
[ -n "$app_pkg" ] || { echo "no package= in $manifest" >&2; exit 1; }

# up to date: nothing in res/, the manifest, assets, the pom or these scripts is newer than the last output
if [ -s "$out/resources.ap_" ] && [ -d "$gen" ] && [ -z "$(find "$app_res" "$manifest" "$base/pom.xml" "$base/build" \
    $( [ -d "$assets" ] && echo "$assets" ) -newer "$out/resources.ap_" -print -quit)" ]; then
  echo "aapt: up to date"
  exit 0
fi

rm -rf "$aars" "$gen" "$out/aapt-pins" "$out/aapt-r"
mkdir -p "$aars" "$gen" "$out/classes" "$out/aapt-r"

# Lists written by maven-dependency-plugin:build-classpath (Maven's resolution order: the app's
# direct dependencies first, so a consumer's resources take precedence over its dependencies').
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t runtime_aars < <(read_list "$out/aar-runtime.txt")
mapfile -t all_aars < <(read_list "$out/aar-test.txt")

unpack_classes() { # AAR_DIR DEST
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" 
  done
  return 0
}

res_args=()
n=0
for aar in "${runtime_aars[@]}"; do
  n=$((n + 1))
  dir=$aars/$(printf '%03d' "$n")-$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  unpack_classes "$dir" "$out/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done

# AARs only on the test classpath (e.g. androidx.test:monitor from Robolectric): classes only
# (so they are on the main compile classpath too; harmless).
for aar in "${all_aars[@]}"; do
  case " ${runtime_aars[*]} " in *" $aar "*) continue ;; esac
  dir=$aars/test-$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  unpack_classes "$dir" "$out/classes"
done

# aapt v1 only knows the framework resources of the API level of framework-res.apk (Debian: 29).
# Library resources that need newer framework symbols are rewritten or dropped here.
python3 "$base/build/sanitize_res.py" "$aars"

# aapt v1 wants type id 0x01 to be attr or empty, while the committed R.java has aapt2's
# alphabetical type ids (attr = 0x04): pin every library-only type to a free type id.
lib_res=()
for ((i = 1; i < ${#res_args[@]}; i += 2)); do lib_res+=("${res_args[i]}"); done
python3 "$base/build/pin_types.py" "$out/aapt-pins" "$app_res" "${lib_res[@]}"

asset_args=()
[ -d "$assets" ] && asset_args=(-A "$assets")

set -x
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$manifest" \
  -I "$framework" \
  -S "$app_res" -S "$out/aapt-pins" "${res_args[@]}" \
  "${asset_args[@]}" \
  --output-text-symbols "$out" -J "$out/aapt-r" \
  -F "$out/resources.ap_"
{ set +x; } 2>/dev/null

# aapt v1 writes R.txt only together with an R.java (for the manifest package, -J): that R.java
# would clash with the committed one, so it stays out of the source roots and is deleted.
rm -rf "$out/aapt-r"

# R.java for each library package (only the symbols its R.txt lists); the app's R is hand-written
# and committed, and gen_r.py fails the build if any of its ids differs from aapt's table.
python3 "$base/build/gen_r.py" "$out/R.txt" "$aars" "$gen" "${committed_r[@]}"
echo "aapt: $(wc -c < "$out/resources.ap_") bytes in target/resources.ap_"
