#!/bin/bash
# Makes what Maven can't: the AARs' classes in target/classes, R.java for the app and each
# library (target/generated-sources/r), the resource package for Robolectric (target/android).
# Run by the pom in the initialize phase; re-runs skip what is done.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target/android FW=/usr/share/android-framework-res/framework-res.apk
PKG=com.syrenix.statussaver.downloadstatus.newstatus.saveit

if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  SUDO=$([ "$(id -u)" = 0 ] || echo sudo)
  $SUDO apt-get update -qq && $SUDO apt-get install -y -qq aapt android-framework-res >/dev/null
fi

# Flat pinned list, fetched without transitives (type aar unless given).
LIBS="com.google.android.material:material:1.4.0
androidx.appcompat:appcompat:1.6.1
androidx.appcompat:appcompat-resources:1.6.1
androidx.activity:activity:1.7.2
androidx.activity:activity-ktx:1.7.2
androidx.annotation:annotation-jvm:1.8.1:jar
androidx.annotation:annotation-experimental:1.3.0
androidx.arch.core:core-common:2.2.0:jar
androidx.arch.core:core-runtime:2.2.0
androidx.cardview:cardview:1.0.0
androidx.collection:collection:1.1.0:jar
androidx.collection:collection-ktx:1.1.0:jar
androidx.concurrent:concurrent-futures:1.1.0:jar
com.google.guava:listenablefuture:1.0:jar
androidx.constraintlayout:constraintlayout:2.0.1
androidx.constraintlayout:constraintlayout-solver:2.0.1:jar
androidx.coordinatorlayout:coordinatorlayout:1.1.0
androidx.core:core:1.9.0
androidx.core:core-ktx:1.9.0
androidx.cursoradapter:cursoradapter:1.0.0
androidx.customview:customview:1.1.0
androidx.customview:customview-poolingcontainer:1.0.0
androidx.databinding:databinding-runtime:9.0.0
androidx.databinding:databinding-adapters:9.0.0
androidx.databinding:databinding-common:9.0.0:jar
androidx.databinding:viewbinding:9.0.0
androidx.documentfile:documentfile:1.0.1
androidx.drawerlayout:drawerlayout:1.1.1
androidx.dynamicanimation:dynamicanimation:1.0.0
androidx.emoji2:emoji2:1.2.0
androidx.emoji2:emoji2-views-helper:1.2.0
androidx.exifinterface:exifinterface:1.3.6
androidx.fragment:fragment:1.6.2
androidx.fragment:fragment-ktx:1.6.2
androidx.interpolator:interpolator:1.0.0
androidx.lifecycle:lifecycle-common:2.6.2:jar
androidx.lifecycle:lifecycle-livedata:2.6.2
androidx.lifecycle:lifecycle-livedata-core:2.6.2
androidx.lifecycle:lifecycle-process:2.6.2
androidx.lifecycle:lifecycle-runtime:2.6.2
androidx.lifecycle:lifecycle-runtime-ktx:2.6.2
androidx.lifecycle:lifecycle-viewmodel:2.6.2
androidx.lifecycle:lifecycle-viewmodel-ktx:2.6.2
androidx.lifecycle:lifecycle-viewmodel-savedstate:2.6.2
androidx.loader:loader:1.0.0
androidx.navigation:navigation-common:2.7.5
androidx.navigation:navigation-runtime:2.7.5
androidx.navigation:navigation-fragment:2.7.5
androidx.navigation:navigation-ui:2.7.5
androidx.profileinstaller:profileinstaller:1.3.0
androidx.recyclerview:recyclerview:1.3.2
androidx.resourceinspection:resourceinspection-annotation:1.0.1:jar
androidx.savedstate:savedstate:1.2.1
androidx.sqlite:sqlite:2.4.0
androidx.startup:startup-runtime:1.1.1
androidx.tracing:tracing:1.1.0
androidx.transition:transition:1.4.1
androidx.vectordrawable:vectordrawable:1.1.0
androidx.vectordrawable:vectordrawable-animated:1.1.0
androidx.versionedparcelable:versionedparcelable:1.1.1
androidx.viewpager:viewpager:1.0.0
androidx.viewpager2:viewpager2:1.0.0
com.github.bumptech.glide:glide:4.16.0
com.github.bumptech.glide:gifdecoder:4.16.0
com.github.bumptech.glide:disklrucache:4.16.0:jar
com.github.bumptech.glide:annotations:4.16.0:jar
com.facebook.shimmer:shimmer:0.5.0
com.jsibbold:zoomage:1.3.1
androidx.test:monitor:1.8.0
androidx.test.espresso:espresso-idling-resource:3.7.0"

mkdir -p $T target/classes
if [ "$(cat $T/libs.list 2>/dev/null)" != "$LIBS" ]; then
  rm -rf $T/libs $T/aar $T/res $T/res.state target/classes/META-INF/android-libs
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>'
    for l in $LIBS; do IFS=: read -r g a v t <<<"$l"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${t:-aar}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done; echo '</dependencies></project>'; } > $T/fetch.xml
  mvn -q -B -f $T/fetch.xml -Dmaven.repo.local="${1:-$HOME/.m2/repository}" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies -DoutputDirectory="$PWD/$T/libs"
  for l in $LIBS; do IFS=: read -r g a v t <<<"$l"
    [ -z "$t" ] || continue
    d=$T/aar/$a; mkdir -p $d $T/res
    unzip -qo $T/libs/$a-$v.aar -d $d
    if [ -d $d/res ]; then cp -r $d/res $T/res/$a; fi
  done
  echo "$LIBS" > $T/libs.list
fi

if [ ! -f target/classes/META-INF/android-libs ]; then # library classes where kotlinc, javac and surefire look
  for j in $T/libs/*.jar $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d target/classes; fi
  done
  touch target/classes/META-INF/android-libs
fi

# aapt v1 reads the res/ folders only with these edits (see ANDROID-BUILD.md)
edit_res() {
  for q in "$1"/*-v[0-9]*; do # qualifiers above API 29, which framework-res.apk doesn't know
    if [[ $q =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > 29 )); then rm -rf "$q"; fi
  done
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0r perl -pi -e '
    s{<id (name="[^"]*")\s*/>}{<item type="id" $1/>}g;
    s{<attr\b[^>]*>}{ my $t = $&; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t }ge;
    s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g'
  find "$1" \( -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' \) -print0 |
    xargs -0r perl -pi -e 's{\@id/}{\@+id/}g'
}

# The app's res is the first source, the libraries' ones follow it as overlays.
STATE=$(cd src/main && { find AndroidManifest.xml res assets -type f 2>/dev/null || true; } | sort | xargs -d '\n' md5sum | md5sum)
if [ "$STATE" != "$(cat $T/res.state 2>/dev/null)" ] || [ ! -f $T/app.ap_ ] || [ ! -d target/generated-sources/r ]; then
  rm -rf $T/app-res; mkdir -p $T/app-res; [ -d src/main/res ] && cp -r src/main/res/. $T/app-res/
  edit_res $T/app-res; S=(-S $T/app-res)
  for l in $LIBS; do IFS=: read -r g a v t <<<"$l"; d=$T/res/$a
    if [ -d $d ]; then [ -f $d.edited ] || { edit_res $d; touch $d.edited; }; S+=(-S $d); fi
  done
  EXTRA=$(for d in $T/aar/*; do if [ -s $d/R.txt ]; then grep -o 'package="[^"]*"' $d/AndroidManifest.xml; fi; done |
    cut -d'"' -f2 | grep -vx $PKG | sort -u | paste -sd:) # an R for each library that has resources
  A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
  rm -rf target/generated-sources/r; mkdir -p target/generated-sources/r
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${S[@]}" "${A[@]}" \
    --extra-packages "$EXTRA" -J target/generated-sources/r -F $T/app.ap_
  echo "$STATE" > $T/res.state
fi

mkdir -p $T/config/com/android/tools
cat > $T/config/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$PKG
P
