package com.example.wadi;

/**
 * Only its name is used, as Update_Profile's log tag.
 */
public class RegisterActivity {
}
