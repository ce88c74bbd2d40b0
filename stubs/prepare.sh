#!/usr/bin/env bash
# Prepares the stand-in for the app's backend (stubs/server.js), a replacement written for tests
# and the start command, not the real server: npm packages, a self-signed certificate with a Java
# trust store, and an APK to offer as the app update. Safe to run again; skips what exists.
set -euo pipefail
STUBS="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
ROOT="$(dirname "$STUBS")"
OUT="$ROOT/target/stub"
mkdir -p "$OUT"

if [ ! -d "$STUBS/node_modules" ]; then
  (cd "$STUBS" && npm ci --no-audit --no-fund --loglevel=error)
fi

if [ ! -f "$OUT/cert.pem" ] || [ ! -f "$OUT/key.pem" ]; then
  rm -f "$OUT/trust.jks"
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=chatserver.example \
    -addext subjectAltName=DNS:chatserver.example,DNS:chat-server.example,DNS:updates.example \
    -keyout "$OUT/key.pem" -out "$OUT/cert.pem" 2>/dev/null
fi

if [ ! -f "$OUT/trust.jks" ]; then
  keytool -importcert -noprompt -alias stub -file "$OUT/cert.pem" \
    -keystore "$OUT/trust.jks" -storepass changeit >/dev/null
fi

if [ ! -f "$OUT/update.apk" ]; then
  rm -rf "$OUT/apk-assets" && mkdir -p "$OUT/apk-assets"
  head -c 100000 /dev/urandom > "$OUT/apk-assets/padding.bin"
  cat > "$OUT/AndroidManifest.xml" <<'XML'
<?xml version="1.0" encoding="utf-8"?>
<manifest xmlns:android="http://schemas.android.com/apk/res/android"
    package="com.norneren.chat" android:versionCode="130" android:versionName="1.0.98">
    <application />
</manifest>
XML
  aapt package -f -M "$OUT/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
    -A "$OUT/apk-assets" -F "$OUT/update.apk.tmp" -0 bin >/dev/null
  mv "$OUT/update.apk.tmp" "$OUT/update.apk"
fi
