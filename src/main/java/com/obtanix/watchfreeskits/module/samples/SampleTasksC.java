/*
 * Gathers stateless sample routines of five kinds. Static greeters print Hello, and instance loops
 * count to ten with empty bodies. Some methods return a new Date, and clock checks print one of
 * three messages after comparing readings of System.currentTimeMillis. The rest always throw a
 * RuntimeException wrapping a checked one. Nothing here reads or writes a field, and no method
 * calls another.
 */
package com.obtanix.watchfreeskits.module.samples;

import java.util.Date;

public class SampleTasksC {
    /**
     * The args array is not read, so the output is the same for null, empty or filled arrays: one
     * line with Hello.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last greeter; like the rest it returns void and writes only to System.out.
     */
    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten passes, with i from 0 through 9, each doing nothing; the method then returns with no
     * state changed.
     */
    public void runLoopOne() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Creates and throws a checked Exception inside the try, catches it right away and rethrows it
     * wrapped, so the only way out of this method is a RuntimeException.
     */
    public void throwWrappedOne()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline reading and compares later readings against it; the outcome depends on
     * timing and on clock adjustments, not on any input.
     */
    public void checkClockOne() {
        long time = System.currentTimeMillis();
        // A new reading below the baseline means the wall clock was set back between calls.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Printed when the second read lands in the same millisecond as the baseline, for
            // example both equal to 2000.
            System.out.println("Time stood still!");
        } else {
            // Printed when neither test held, for example a baseline of 2000 with the later read
            // at 2004.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedThree()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFour()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopThree() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void checkClockTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFive()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopFour() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void throwWrappedSeven()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopFive() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void throwWrappedEight()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct Date on each call, carrying the current time in milliseconds.
     */
    public Date currentDateOne() { return new Date(); }

    public void runLoopSix() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runLoopSeven() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runLoopEight() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void checkClockThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo() { return new Date(); }

    public void runLoopNine() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runLoopTen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runLoopEleven() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void checkClockFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another ten-iteration empty loop; its counter is local to the for statement.
     */
    public void runLoopTwelve() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runLoopThirteen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void checkClockFive() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same decision as checkClockOne: two or three reads of the clock, and exactly one line
     * printed.
     */
    public void checkClockSix() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call yields a new object, so mutating the returned Date through setTime does not change
     * later results.
     */
    public Date currentDateThree() { return new Date(); }

    public void throwWrappedNine()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSeven() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last of the wrappers; a caller that needs the original exception can read it from
     * getCause(), whose message is Failed.
     */
    public void throwWrappedTen()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
