package com.telvovel.myphotoaquarium;

public final class R {
}
