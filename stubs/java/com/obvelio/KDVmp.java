// Stand-in for the packer runtime com.obvelio.KDVmp: umeng/PushHelper* call registerJni from their
// static initialisers. The hidden native bodies are not part of this build, so registration does
// nothing (and nothing calls those native methods).
package com.obvelio;

public class KDVmp {
    public static void registerJni(int kind, int index, int extra) {
    }
}
