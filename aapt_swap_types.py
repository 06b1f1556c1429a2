#!/usr/bin/env python3
"""Swaps two resource type ids of the app package (0x7f) in what aapt wrote.

aapt 1 insists that the attr type be the package's first type (0x01), while R.java gives attr the
type 0x04 and anim the type 0x01. aapt.sh therefore lets aapt build with those two types swapped and
this script swaps them back: in resources.arsc (type chunk ids, type names, every reference, bag
parent and bag key), in every compiled XML file of the .ap_ (resource map and typed values) and in
the generated R sources. Ids of all app attrs move together, so sorted attr lists stay sorted.

Usage: aapt_swap_types.py A B file.ap_ [R.java ...]   (A, B: type ids in hex, e.g. 01 04)
"""
import re
import struct
import sys
import zipfile

REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v, a, b):
    if v >> 24 != 0x7F:
        return v
    t = (v >> 16) & 0xFF
    if t == a:
        return (v & 0xFF00FFFF) | (b << 16)
    if t == b:
        return (v & 0xFF00FFFF) | (a << 16)
    return v


def patch_u32(buf, off, a, b):
    v, = struct.unpack_from('<I', buf, off)
    struct.pack_into('<I', buf, off, swap_id(v, a, b))


def patch_value(buf, off, a, b):
    """A Res_value at off: size u16, res0 u8, dataType u8, data u32."""
    if buf[off + 3] in REF_TYPES:
        patch_u32(buf, off + 4, a, b)


def chunks(buf, start, end):
    while start < end:
        typ, hsize, size = struct.unpack_from('<HHI', buf, start)
        yield typ, hsize, start, size
        start += size


def patch_type_chunk(buf, pos, hsize, size, a, b):
    count, entries_start = struct.unpack_from('<II', buf, pos + 12)
    for i in range(count):
        off, = struct.unpack_from('<I', buf, pos + hsize + 4 * i)
        if off == 0xFFFFFFFF:
            continue
        e = pos + entries_start + off
        esize, flags = struct.unpack_from('<HH', buf, e)
        if flags & 0x0001:  # complex entry: parent ref, count, then name/value maps
            patch_u32(buf, e + 8, a, b)
            n, = struct.unpack_from('<I', buf, e + 12)
            m = e + esize
            for _ in range(n):
                patch_u32(buf, m, a, b)
                patch_value(buf, m + 4, a, b)
                m += 12
        else:
            patch_value(buf, e + esize, a, b)


def patch_arsc(buf, a, b):
    hsize, size = struct.unpack_from('<2xHI', buf, 0)
    for typ, phsize, ppos, psize in chunks(buf, hsize, size):
        if typ != 0x0200 or struct.unpack_from('<I', buf, ppos + 8)[0] != 0x7F:
            continue
        type_strings, = struct.unpack_from('<I', buf, ppos + 8 + 4 + 256)
        # The type name of id t is string t-1 of the type string pool: swap the two offsets.
        sp = ppos + type_strings
        sp_hsize, = struct.unpack_from('<H', buf, sp + 2)
        oa, ob = sp + sp_hsize + 4 * (a - 1), sp + sp_hsize + 4 * (b - 1)
        va, vb = struct.unpack_from('<I', buf, oa)[0], struct.unpack_from('<I', buf, ob)[0]
        struct.pack_into('<I', buf, oa, vb)
        struct.pack_into('<I', buf, ob, va)
        for ctyp, chsize, cpos, csize in chunks(buf, ppos + phsize, ppos + psize):
            if ctyp in (0x0201, 0x0202):  # type, type spec: the id byte follows the header
                t = buf[cpos + 8]
                buf[cpos + 8] = b if t == a else a if t == b else t
            if ctyp == 0x0201:
                patch_type_chunk(buf, cpos, chsize, csize, a, b)


def patch_xml(buf, a, b):
    hsize, size = struct.unpack_from('<2xHI', buf, 0)
    for typ, chsize, cpos, csize in chunks(buf, hsize, size):
        if typ == 0x0180:  # resource map: the attr id of each attribute name
            for off in range(cpos + chsize, cpos + csize, 4):
                patch_u32(buf, off, a, b)
        elif typ == 0x0102:  # start element
            ext = cpos + chsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                patch_value(buf, ext + astart + i * asize + 12, a, b)
        elif typ == 0x0104:  # character data
            patch_value(buf, cpos + chsize + 4, a, b)


def main():
    a, b = int(sys.argv[1], 16), int(sys.argv[2], 16)
    ap = sys.argv[3]
    with zipfile.ZipFile(ap) as z:
        items = [(i, z.read(i.filename)) for i in z.infolist()]
    with zipfile.ZipFile(ap, 'w') as z:
        for info, data in items:
            buf = bytearray(data)
            if info.filename == 'resources.arsc':
                patch_arsc(buf, a, b)
            elif info.filename.endswith('.xml') and buf[:2] == b'\x03\x00':
                patch_xml(buf, a, b)
            z.writestr(info, bytes(buf))
    pa, pb = '0x7f%02x' % a, '0x7f%02x' % b
    for f in sys.argv[4:]:
        s = open(f).read()
        s = re.sub(r'0x7f(%02x|%02x)(?=[0-9a-f]{4}\b)' % (a, b),
                   lambda m: pb if m.group(0) == pa else pa, s)
        open(f, 'w').write(s)


if __name__ == '__main__':
    main()
