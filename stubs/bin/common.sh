# STAND-IN helper sourced by the device commands in stubs/bin: the device folder and its log.
UIA_DEVICE=${UIA_DEVICE:-$(cd "$(dirname "${BASH_SOURCE[0]}")/../device" && pwd)}
state="$UIA_DEVICE/state"
mkdir -p "$state"
devlog() { # TAG MESSAGE: one line in logcat's -v time shape
  printf '%s I/%s(%5d): %s\n' "$(date +'%m-%d %H:%M:%S.%3N')" "$1" "$$" "$2" >> "$state/device.log"
}
