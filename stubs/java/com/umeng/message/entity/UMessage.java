// Stand-in for Umeng push (com.umeng.message.entity): the pushed message type the handlers in
// umeng/PushHelper take; none of its members is read.
package com.umeng.message.entity;

public class UMessage {
}
