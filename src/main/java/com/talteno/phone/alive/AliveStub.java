package com.talteno.phone.alive;

/**
 * 存根类
 */
public final class AliveStub {
}
