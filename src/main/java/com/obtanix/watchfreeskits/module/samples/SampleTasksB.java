/*
 * Holds self-contained sample routines: greeters print a fixed line, and loops count to ten
 * without effect. Date getters allocate a Date, clock checks compare one saved reading with later
 * ones, and wrappers turn a checked exception into an unchecked one. The class has no fields, so
 * instances share nothing and calls can happen in any order.
 */
package com.obtanix.watchfreeskits.module.samples;

import java.util.Date;

public class SampleTasksB {

    /**
     * Writes Hello and a line separator to System.out; the args parameter is never read.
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

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date holding the milliseconds since the epoch at the moment of the call.
     */
    public Date currentDateOne() { return new Date(); }

    /**
     * The saved reading is the baseline; the two conditions below each call the clock again rather
     * than reusing one second value.
     */
    public void checkClockOne() {
        long time = System.currentTimeMillis();
        // True only when the wall clock moved backward between reads, for instance after a manual
        // or network time adjustment.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached when the first fresh read was not earlier; with millisecond resolution,
            // reads inside the same millisecond make the test true, for example a saved 5000 and a
            // fresh 5000.
            System.out.println("Time stood still!");
        } else {
            // Reached when the latest read exceeds the saved one, such as a saved 5000 and a read
            // of 5002.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block always throws, so control always enters the catch and the method never returns
     * normally; the RuntimeException keeps the original as its cause.
     */
    public void throwWrappedOne()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Executes ten empty iterations with i from 0 to 9 and yields no value.
     */
    public void runLoopOne() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Date currentDateTwo() { return new Date(); }

    public void runLoopTwo() {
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

    public void throwWrappedTwo()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThree()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopThree() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Date currentDateThree() { return new Date(); }

    public void runLoopFour() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void throwWrappedFour()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopFive() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void throwWrappedFive()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call allocates a new mutable Date, so callers may modify the result without affecting
     * later calls.
     */
    public Date currentDateFour() { return new Date(); }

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

    public Date currentDateFive() { return new Date(); }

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

    public void throwWrappedSix()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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
     * Same wrapping as throwWrappedOne: a caller catching RuntimeException receives the wrapper,
     * and getCause().getMessage() gives Failed.
     */
    public void throwWrappedSeven()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopSix() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Date currentDateSix() { return new Date(); }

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

    public void throwWrappedEight()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopSeven() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * The loop counter stays in scope only inside the for statement; the method returns after the
     * tenth pass.
     */
    public void runLoopEight() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void checkClockEight() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runLoopNine() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void throwWrappedNine()  {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages, chosen by comparing the first reading with up to two
     * later ones.
     */
    public void checkClockNine() {
        long time = System.currentTimeMillis();
        // A false result here leads to another clock read, not a reuse of this one.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Example: with a saved time of 7000, reads of 7000 then 7003 reach this else, which
            // prints the forward-moving message.
            System.out.println("Ok, time still moving forward");
        }
    }

}
