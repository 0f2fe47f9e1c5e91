#!/bin/bash
# Dev-time only (not part of the build): regenerate the flat AndroidX/Kotlin dependency list.
#   tools/lock.sh        -> print it
#   tools/lock.sh -w     -> rewrite pom.xml between <!-- BEGIN LOCK --> and <!-- END LOCK -->
cd "$(dirname "$0")/.."
WRITE=0; [ "$1" = "-w" ] && { WRITE=1; shift; }
gen() {
python3 tools/lockgen.py \
  main=org.jetbrains.kotlin:kotlin-stdlib:2.2.21 \
  main=org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0 \
  main=org.jetbrains.kotlinx:kotlinx-coroutines-play-services:1.9.0 \
  main=org.jetbrains.kotlinx:kotlinx-serialization-json:1.9.0 \
  main=org.jetbrains.kotlin:kotlin-parcelize-runtime:2.2.21 \
  main=androidx.appcompat:appcompat:1.7.0 \
  main=androidx.fragment:fragment-ktx:1.8.5 \
  main=androidx.activity:activity-compose:1.9.3 \
  main=androidx.core:core-ktx:1.13.1 \
  main=androidx.navigation:navigation-fragment:2.8.5 \
  main=androidx.lifecycle:lifecycle-runtime-ktx:2.8.7 \
  main=androidx.lifecycle:lifecycle-viewmodel-savedstate:2.8.7 \
  main=androidx.lifecycle:lifecycle-livedata-ktx:2.8.7 \
  main=androidx.lifecycle:lifecycle-process:2.8.7 \
  main=androidx.lifecycle:lifecycle-runtime-compose:2.8.7 \
  main=androidx.lifecycle:lifecycle-viewmodel-compose:2.8.7 \
  main=androidx.compose.ui:ui:1.7.6 \
  main=androidx.compose.foundation:foundation:1.7.6 \
  main=androidx.compose.material:material:1.7.6 \
  main=androidx.compose.material3:material3:1.3.1 \
  main=androidx.compose.runtime:runtime:1.7.6 \
  main=androidx.work:work-runtime-ktx:2.9.1 \
  main=androidx.room:room-runtime:2.6.1 \
  main=androidx.room:room-ktx:2.6.1 \
  main=androidx.sqlite:sqlite-framework:2.4.0 \
  main=androidx.constraintlayout:constraintlayout:2.0.4 \
  main=androidx.constraintlayout:constraintlayout-compose-android:1.1.1 \
  main=androidx.recyclerview:recyclerview:1.3.2 \
  main=androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 \
  main=androidx.coordinatorlayout:coordinatorlayout:1.2.0 \
  main=androidx.cardview:cardview:1.0.0 \
  main=androidx.biometric:biometric:1.1.0 \
  main=androidx.exifinterface:exifinterface:1.3.7 \
  main=androidx.multidex:multidex:2.0.1 \
  main=androidx.databinding:viewbinding:8.5.2 \
  main=androidx.profileinstaller:profileinstaller:1.4.1 \
  main=androidx.transition:transition:1.5.0 \
  main=androidx.concurrent:concurrent-futures-ktx:1.2.0 \
  main=com.google.android.material:material:1.4.0 \
  main=com.apollographql.apollo3:apollo-runtime-jvm:3.8.5 \
  main=com.apollographql.apollo3:apollo-normalized-cache-jvm:3.8.5 \
  main=com.squareup.okhttp3:okhttp:4.12.0 \
  main=com.squareup.okhttp3:logging-interceptor:4.12.0 \
  main=com.squareup.retrofit2:retrofit:2.11.0 \
  main=io.coil-kt:coil:2.7.0 \
  main=io.coil-kt:coil-compose:2.7.0 \
  main=io.coil-kt:coil-gif:2.7.0 \
  main=com.airbnb.android:lottie:6.6.0 \
  main=com.airbnb.android:lottie-compose:6.6.0 \
  main=com.github.bumptech.glide:glide:4.16.0 \
  main=com.google.firebase:firebase-installations:18.0.0 \
  main=com.google.firebase:firebase-crashlytics:19.3.0 \
  main=com.google.firebase:firebase-common-ktx:21.0.0 \
  main=com.google.android.gms:play-services-base:18.5.0 \
  main=com.google.android.gms:play-services-tasks:18.2.0 \
  main=com.google.android.play:feature-delivery:2.1.0 \
  main=com.google.android.play:review:2.0.2 \
  main=com.google.android.exoplayer:exoplayer-core:2.19.1 \
  main=com.google.android.exoplayer:exoplayer-ui:2.19.1 \
  main=com.facebook.shimmer:shimmer:0.5.0 \
  main=com.karumi:dexter:6.2.3 \
  main=com.vanniktech:android-image-cropper:4.6.0 \
  main=org.tensorflow:tensorflow-lite:2.16.1 \
  main=org.tensorflow:tensorflow-lite-support:0.4.4 \
  main=com.google.accompanist:accompanist-swiperefresh:0.36.0 \
  main=com.google.accompanist:accompanist-systemuicontroller:0.36.0 \
  main=com.google.accompanist:accompanist-insets:0.28.0 \
  main=com.googlecode.libphonenumber:libphonenumber:8.13.50 \
  main=commons-validator:commons-validator:1.9.0 \
  main=com.google.code.gson:gson:2.11.0 \
  main=com.google.guava:guava:33.3.1-android \
  main=com.siftscience:sift-android:1.3.0 \
  main=com.google.dagger:dagger:2.52 \
  main=com.facebook.stetho:stetho:1.6.0 \
  main=com.facebook.stetho:stetho-okhttp3:1.6.0 \
  main=com.mixpanel.android:mixpanel-android:7.3.1 \
  main=com.google.android.gms:play-services-auth:20.7.0 \
  main=com.graphql-java:graphql-java:26.2 \
  test=androidx.test:core:1.7.0 \
  test=androidx.test.ext:junit:1.3.0 \
  test=androidx.compose.ui:ui-test-junit4:1.7.6 \
  test=org.jetbrains.kotlinx:kotlinx-coroutines-test:1.9.0 \
  test=com.squareup.okhttp3:mockwebserver:4.12.0 \
  pin=androidx.test:monitor:1.8.0 \
  pin=androidx.lifecycle:lifecycle-runtime-compose-android:2.8.7 \
  pin=androidx.test.espresso:espresso-idling-resource:3.7.0 \
  pin=org.jetbrains.kotlinx:kotlinx-coroutines-test-jvm:1.9.0 \
  pin=org.jetbrains.kotlinx:kotlinx-coroutines-test:1.9.0 \
  pin=org.jetbrains.kotlinx:kotlinx-coroutines-core:1.9.0 \
  pin=org.jetbrains.kotlin:kotlin-stdlib:2.2.21 \
  skip=junit:junit skip=org.hamcrest:hamcrest-core \
  skip=org.jetbrains.kotlin:kotlin-stdlib-jdk7 skip=org.jetbrains.kotlin:kotlin-stdlib-jdk8 \
  skip=org.jetbrains.kotlin:kotlin-stdlib-common "$@"
}
if [ $WRITE = 1 ]; then
  gen "$@" > target.lock.tmp || exit 1
  python3 - <<'PY'
import re
pom = open('pom.xml').read()
lock = open('target.lock.tmp').read()
new = re.sub(r'(<!-- BEGIN LOCK -->\n).*?(\s*<!-- END LOCK -->)', lambda m: m.group(1) + lock.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(new)
PY
  rm -f target.lock.tmp; echo "pom.xml updated"
else
  gen "$@"
fi
